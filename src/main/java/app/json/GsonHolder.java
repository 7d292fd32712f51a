/*
 * Holds one Gson instance, built in the constructor, in a public, reassignable field.
 */
package app.json;

import com.google.gson.Gson;

public final class GsonHolder {

    public Gson gson;

    public GsonHolder() {
        this.gson = new Gson();
    }
}
