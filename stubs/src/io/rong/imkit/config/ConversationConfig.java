/*
 * Stand-in for the RongCloud IMKit SDK (conversation settings of io.rong.imkit.config), which is
 * not available here. Holds the media-picker video switch and the message providers: the kit's own
 * (text, image, video) and those added by the app.
 */
package io.rong.imkit.config;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.SightMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ConversationConfig {

    /** Whether the media picker also offers videos. */
    public boolean rc_media_selector_contain_video = true;

    private final List<BaseMessageItemProvider<?>> messageProviders = new ArrayList<>(Arrays.asList(
            new TextMessageItemProvider(), new ImageMessageItemProvider(), new SightMessageItemProvider()));

    public synchronized void addMessageProvider(BaseMessageItemProvider<?> provider) {
        if (provider != null) {
            messageProviders.add(provider);
        }
    }

    /** Puts provider in the place of the one of class oldProvider (added at the end when there is none). */
    public synchronized void replaceMessageProvider(Class<?> oldProvider, BaseMessageItemProvider<?> provider) {
        if (provider == null) {
            return;
        }
        for (int i = 0; i < messageProviders.size(); i++) {
            if (messageProviders.get(i).getClass() == oldProvider) {
                messageProviders.set(i, provider);
                return;
            }
        }
        messageProviders.add(provider);
    }

    public synchronized List<BaseMessageItemProvider<?>> getMessageProviders() {
        return Collections.unmodifiableList(new ArrayList<>(messageProviders));
    }
}
