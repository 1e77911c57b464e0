package app.common;

/**
 * Marks the activity that a CommentAdapter belongs to; readers cast it to DetailActivity.
 */
public interface BaseActivity {
}
