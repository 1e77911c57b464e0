// Stand-in for Facebook's GraphResponse: the answered object, null when there is none.
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {
    public final JSONObject json;

    public GraphResponse(JSONObject json) {
        this.json = json;
    }
}
