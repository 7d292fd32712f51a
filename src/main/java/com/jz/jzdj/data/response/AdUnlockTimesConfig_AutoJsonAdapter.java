/*
 * Maps AdUnlockTimesConfig, four Integer counts, to and from a JSON object for Gson. deserialize
 * reads the four keys and builds the bean positionally; serialize copies the getter values back
 * into a new object. Gson's LOWER_CASE_WITH_UNDERSCORES policy given to the base class turns
 * adUnlockTimesRefreshPerday into ad_unlock_times_refresh_perday and leaves the already snake_case
 * ad_unlock_times_count_down as it is, so both naming styles give keys of the same shape.
 */
package com.jz.jzdj.data.response;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import autojson.AutoJsonAdapterBase;

public final class AdUnlockTimesConfig_AutoJsonAdapter extends AutoJsonAdapterBase {
    /**
     * The declaration order here differs from the read order in deserialize; only the argument
     * order there has to match the bean constructor.
     */
    private final Type type$$ad_unlock_times_count_down;
    private final Type type$$adUnlockTimesFirstLevel;
    private final Type type$$adUnlockTimesRefreshPerday;
    private final Type type$$adUnlockTimesSecondLevel;

    public AdUnlockTimesConfig_AutoJsonAdapter(Gson _gson) {
        super(_gson, AdUnlockTimesConfig.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        // All four are boxed Integer, so the casts below accept null.
        this.type$$adUnlockTimesRefreshPerday = Integer.class;
        this.type$$adUnlockTimesFirstLevel = Integer.class;
        this.type$$adUnlockTimesSecondLevel = Integer.class;
        this.type$$ad_unlock_times_count_down = Integer.class;
    }

    @Override
    public Object deserialize(JsonElement _json, Type type, JsonDeserializationContext _context) {
        if (_json instanceof JsonObject) {
            JsonObject _json2 = (JsonObject) _json;
            // Boxed Integer casts with the false flag, so a null read reaches the bean instead of
            // failing; the count-down value goes last.
            return new AdUnlockTimesConfig((Integer) deserialize(_context, null, false, _json2.get(convertFieldName("adUnlockTimesRefreshPerday")), this.type$$adUnlockTimesRefreshPerday, false), (Integer) deserialize(_context, null, false, _json2.get(convertFieldName("adUnlockTimesFirstLevel")), this.type$$adUnlockTimesFirstLevel, false), (Integer) deserialize(_context, null, false, _json2.get(convertFieldName("adUnlockTimesSecondLevel")), this.type$$adUnlockTimesSecondLevel, false), (Integer) deserialize(_context, null, false, _json2.get(convertFieldName("ad_unlock_times_count_down")), this.type$$ad_unlock_times_count_down, false));
        }
        throw new JsonSyntaxException("Input is not a JsonObject");
    }

    @Override
    public JsonElement serialize(Object _bean, Type type, JsonSerializationContext context) {
        AdUnlockTimesConfig _bean2 = (AdUnlockTimesConfig) _bean;
        JsonObject jsonObject = new JsonObject();
        // The getters already return boxed values, so no valueOf is needed, unlike in the
        // primitive adapters.
        jsonObject.add(convertFieldName("adUnlockTimesRefreshPerday"), serialize(context, null, false, _bean2.getAdUnlockTimesRefreshPerday(), this.type$$adUnlockTimesRefreshPerday));
        jsonObject.add(convertFieldName("adUnlockTimesFirstLevel"), serialize(context, null, false, _bean2.getAdUnlockTimesFirstLevel(), this.type$$adUnlockTimesFirstLevel));
        jsonObject.add(convertFieldName("adUnlockTimesSecondLevel"), serialize(context, null, false, _bean2.getAdUnlockTimesSecondLevel(), this.type$$adUnlockTimesSecondLevel));
        jsonObject.add(convertFieldName("ad_unlock_times_count_down"), serialize(context, null, false, _bean2.getAd_unlock_times_count_down(), this.type$$ad_unlock_times_count_down));
        return jsonObject;
    }
}
