/*
 * Pairs an image URL with text content. Both fields are set once in the constructor and read only
 * through the getters.
 */
package com.welrirel.domon.model.response.dream;

public class CardItem {
    private String imageUrl;
    private String content;

    // 构造函数
    public CardItem(String imageUrl, String content) {
        this.imageUrl = imageUrl;
        this.content = content;
    }

    // Getter方法
    public String getContent() { return content; }
    public String getImageUrl() { return imageUrl; }
}
