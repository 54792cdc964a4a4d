/*
 * Stand-in for the RongCloud IMKit SDK (the display settings of a message item provider), which is
 * not available here. Plain public switches a provider sets in its constructor.
 */
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    public boolean showReadState = false;
    public boolean showContentBubble = true;
    public boolean showPortrait = true;
    public boolean centerInHorizontal = false;
    public boolean showSummaryWithName = true;
}
