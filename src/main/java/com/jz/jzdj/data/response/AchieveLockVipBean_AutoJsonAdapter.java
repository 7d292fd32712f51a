/*
 * Maps AchieveLockVipBean to and from a JSON object for Gson: two Boolean flags and one Integer
 * count. deserialize pulls the three keys out of the object in constructor order and builds the
 * bean in one call; serialize reads them back through getters into a new object. The base class
 * receives Gson's LOWER_CASE_WITH_UNDERSCORES policy, which turns a name such as deviceFirstPop
 * into device_first_pop.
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

public final class AchieveLockVipBean_AutoJsonAdapter extends AutoJsonAdapterBase {
    /**
     * Set to boxed classes in the constructor, so nothing here unboxes the results and null stays
     * a legal value.
     */
    private final Type type$$deviceFirstPop;
    private final Type type$$showReducePricePop;
    private final Type type$$theaterUnlockTimes;

    public AchieveLockVipBean_AutoJsonAdapter(Gson _gson) {
        super(_gson, AchieveLockVipBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        this.type$$deviceFirstPop = Boolean.class;
        this.type$$showReducePricePop = Boolean.class;
        this.type$$theaterUnlockTimes = Integer.class;
    }

    @Override
    public Object deserialize(JsonElement _json, Type type, JsonDeserializationContext _context) {
        if (_json instanceof JsonObject) {
            JsonObject _json2 = (JsonObject) _json;
            // The order is deviceFirstPop, showReducePricePop, then theaterUnlockTimes, and it
            // must match the bean constructor; swapping the two Boolean reads would still compile
            // and silently swap the flags.
            return new AchieveLockVipBean((Boolean) deserialize(_context, null, false, _json2.get(convertFieldName("deviceFirstPop")), this.type$$deviceFirstPop, false), (Boolean) deserialize(_context, null, false, _json2.get(convertFieldName("showReducePricePop")), this.type$$showReducePricePop, false), (Integer) deserialize(_context, null, false, _json2.get(convertFieldName("theaterUnlockTimes")), this.type$$theaterUnlockTimes, false));
        }
        throw new JsonSyntaxException("Input is not a JsonObject");
    }

    @Override
    public JsonElement serialize(Object bean, Type type, JsonSerializationContext context) {
        AchieveLockVipBean _bean = (AchieveLockVipBean) bean;
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(convertFieldName("deviceFirstPop"), serialize(context, null, false, _bean.getDeviceFirstPop(), this.type$$deviceFirstPop));
        jsonObject.add(convertFieldName("showReducePricePop"), serialize(context, null, false, _bean.getShowReducePricePop(), this.type$$showReducePricePop));
        jsonObject.add(convertFieldName("theaterUnlockTimes"), serialize(context, null, false, _bean.getTheaterUnlockTimes(), this.type$$theaterUnlockTimes));
        return jsonObject;
    }
}
