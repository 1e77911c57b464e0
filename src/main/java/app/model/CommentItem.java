/*
 * Carries one comment from CommentPageResponseListener to CommentAdapter. Counts such as likes and
 * shares stay as text, so callers parse them if they need numbers.
 */
package app.model;

/**
 * One comment of a place: text, media, author and counts as the server sends them, all strings.
 */
public class CommentItem {
    public String id;
    public String comment;
    public String mediaUrl;
    public String mediaType;
    public String userId;
    public String username;
    public String profilePic;
    public String loginType;
    public String likes;
    public String shares;
    public String isLike;
    public String created;
    public String date;
}
