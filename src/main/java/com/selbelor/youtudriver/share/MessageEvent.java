/*
 * Subscribers tell events apart by name. The two-argument constructor leaves password02 null.
 */
package com.selbelor.youtudriver.share;

/**
 * EventBus 消息：name 区分消息，type 和 password02 是附带的值
 */
public class MessageEvent {
    public String name;
    public int type;
    /** 附带的数值，按文本保存（如未读消息数） */
    public String password02;

    public MessageEvent(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public MessageEvent(String name, int type, int count) {
        this(name, type);
        // The count is stored as decimal text, e.g. 5 becomes "5".
        this.password02 = String.valueOf(count);
    }
}
