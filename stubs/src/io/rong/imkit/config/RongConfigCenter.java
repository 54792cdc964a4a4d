/*
 * Stand-in for the RongCloud IMKit SDK (io.rong.imkit.config.RongConfigCenter), which is not
 * available here. Gives the one shared conversation and feature configuration.
 */
package io.rong.imkit.config;

public final class RongConfigCenter {

    private static final ConversationConfig CONVERSATION_CONFIG = new ConversationConfig();
    private static final FeatureConfig FEATURE_CONFIG = new FeatureConfig();

    private RongConfigCenter() {
    }

    public static ConversationConfig conversationConfig() {
        return CONVERSATION_CONFIG;
    }

    public static FeatureConfig featureConfig() {
        return FEATURE_CONFIG;
    }
}
