/*
 * Holds one mutable Gson instance with default settings, created with the object.
 */
package config;

import com.google.gson.Gson;

final public class JsonConfig {
    public Gson gson;
    public JsonConfig() {
        this.gson = new Gson();
    }
}
