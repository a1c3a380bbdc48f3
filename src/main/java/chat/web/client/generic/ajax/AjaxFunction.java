/*
 * Describes a client-side function call as a "function" XML node named after the function. Each
 * argument becomes a "message" child under the "messages" group. Messages are collected in a list
 * that is created on the first add. They are attached as children only when prepareToGenerate
 * runs, so messages added after that call reach the node only if it runs again. A Message holds
 * one argument as text content, optionally with a name property.
 */
package chat.web.client.generic.ajax;

import biz.statum.sdk.util.CollectionUtil;

import chat.web.client.generic.Xml;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Reprezinta un apel de functie, cu mesajele trimise ca parametri.
 * 
 */
public class AjaxFunction extends Xml {

    /**
     * Number and boolean arguments become strings through the matching wrapper toString. For
     * example, 2.5 becomes "2.5", true becomes "true" and 42L becomes "42".
     */
    public static class Message extends Xml {

        private static final String TAG_MESSAGE = "message";

        private static final String PRP_NAME = "name";

        public Message(String content) {
            super(TAG_MESSAGE);
            setContent(content);
        }

        public Message(boolean content) {
            super(TAG_MESSAGE);
            setContent(Boolean.toString(content));
        }

        public Message(double content) {
            super(TAG_MESSAGE);
            setContent(Double.toString(content));
        }

        public Message(float content) {
            super(TAG_MESSAGE);
            setContent(Float.toString(content));
        }

        public Message(long content) {
            super(TAG_MESSAGE);
            setContent(Long.toString(content));
        }

        public Message(String name, String content) {
            super(TAG_MESSAGE);
            addProperty(PRP_NAME, name);
            setContent(content);
        }

        public Message(String name, String content, boolean isXML) {
            super(TAG_MESSAGE);
            addProperty(PRP_NAME, name);
            setContent(content);
            setContentAsXml(isXML);
        }

        public Message(String name, boolean content) {
            super(TAG_MESSAGE);
            addProperty(PRP_NAME, name);
            setContent(Boolean.toString(content));
        }

        public Message(String name, double content) {
            super(TAG_MESSAGE);
            addProperty(PRP_NAME, name);
            setContent(Double.toString(content));
        }

        public Message(String name, float content) {
            super(TAG_MESSAGE);
            addProperty(PRP_NAME, name);
            setContent(Float.toString(content));
        }

        public Message(String name, long content) {
            super(TAG_MESSAGE);
            addProperty(PRP_NAME, name);
            setContent(Long.toString(content));
        }

        /**
         * Nests another Xml node as the message's child instead of setting text content.
         */
        public Message(String name, Xml xml) {
            super(TAG_MESSAGE);
            addProperty(PRP_NAME, name);
            addChild(null, xml);
        }

    }

    private static final String TAG_NAME = "function";

    private static final String PRP_NAME = "name";

    public static final String PRP_MESSAGES = "messages";

    private String name;

    /**
     * Null until the first addMessage, which is why prepareToGenerate and clearMessages go through
     * CollectionUtil.notEmpty.
     */
    private Collection<Message> messages;

    public AjaxFunction(String name) {
        super(TAG_NAME);
        this.name = name;
    }

    @Override
    public void prepareToGenerate() {
        addProperty(PRP_NAME, name);
        if (CollectionUtil.notEmpty(messages)) {
            for (final Message xml : messages) {
                addChild(PRP_MESSAGES, xml);
            }
        }
    }

    /**
     * Messages are kept in the order added, and prepareToGenerate attaches them in that order.
     */
    public void addMessage(Message message) {
        if (messages == null) {
            messages = new ArrayList<Message>();
        }
        messages.add(message);
    }

    /**
     * Does nothing when the list does not exist yet or is empty. It empties only the list, not
     * children already attached by an earlier prepareToGenerate.
     */
    public void clearMessages() {
        if (CollectionUtil.notEmpty(messages)) {
            messages.clear();
        }
    }

    /**
     * Each overload wraps its argument in a Message. There is no int or float overload: an int
     * widens to long, and a float widens to double, so 0.1f is stored as "0.10000000149011612".
     */
    public void addMessage(String message) {
        addMessage(new Message(message));
    }

    public void addMessage(boolean message) {
        addMessage(new Message(message));
    }

    public void addMessage(long message) {
        addMessage(new Message(message));
    }

    public void addMessage(double message) {
        addMessage(new Message(message));
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
