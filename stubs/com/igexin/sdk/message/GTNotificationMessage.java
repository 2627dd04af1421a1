// Stand-in for the getui push SDK's com.igexin.sdk.message.GTNotificationMessage: a notification message.
package com.igexin.sdk.message;

public class GTNotificationMessage {

    private final String payload, title, url, content, intentUri;

    public GTNotificationMessage(String payload, String title, String url, String content, String intentUri) {
        this.payload = payload;
        this.title = title;
        this.url = url;
        this.content = content;
        this.intentUri = intentUri;
    }

    public String getPayload() { return payload; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }
    public String getContent() { return content; }
    public String getIntentUri() { return intentUri; }
}
