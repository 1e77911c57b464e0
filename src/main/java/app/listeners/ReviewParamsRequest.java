/*
 * Volley string request whose form fields come from the Review_Activity fields when the body is
 * built. getParams maps itemId, userId, userEmail and userName to the keys item_id, user_id,
 * review and ratting.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import dorlevia.selvorixApp.Activity.Review_Activity;

import java.util.HashMap;
import java.util.Map;

public class ReviewParamsRequest extends StringRequest {

    public final Review_Activity activity;

    public ReviewParamsRequest(Review_Activity activity, int METHOD, String REVIEW_URL,
                               Response.Listener<String> responseListener, Response
                                       .ErrorListener errorListener){
        super(METHOD, REVIEW_URL, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams(){
        // Volley calls getParams when it builds the body of a POST or PUT request. The activity's
        // fields are therefore read at send time, not at construction.
        Map<String, String> parames = new HashMap<>();
        parames.put("item_id", activity.itemId);
        parames.put("user_id", activity.userId);
        parames.put("review", activity.userEmail);
        parames.put("ratting", activity.userName);

        return parames;
    }
}
