/*
 * Stand-in for the RongCloud IMKit SDK (io.rong.imkit.model.UiMessage), which is not available
 * here. Wraps a Message for the chat list.
 */
package io.rong.imkit.model;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class UiMessage {

    private final Message message;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public MessageContent getContent() {
        return message == null ? null : message.getContent();
    }

    public Message.MessageDirection getMessageDirection() {
        return message == null ? null : message.getMessageDirection();
    }
}
