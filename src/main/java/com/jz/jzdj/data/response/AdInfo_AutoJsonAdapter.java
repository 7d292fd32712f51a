/*
 * Maps AdInfo, five int values and one boolean, to and from a JSON object for Gson. deserialize
 * reads each key, unboxes each result and passes all six positionally to the AdInfo constructor;
 * serialize boxes each getter result with valueOf before handing it on with its primitive type.
 * Under Gson's LOWER_CASE_WITH_UNDERSCORES policy given to the base class, fixVal becomes fix_val.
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

public final class AdInfo_AutoJsonAdapter extends AutoJsonAdapterBase {
    /**
     * Field initializers run top to bottom after super(...) returns, so each of the next four
     * copies the one above and all five int fields hold int.class; moving a line above the field
     * it reads would leave it null.
     */
    private final Type type$$type = int.class;
    private final Type type$$fixVal = this.type$$type;
    private final Type type$$min = this.type$$fixVal;
    private final Type type$$max = this.type$$min;
    private final Type type$$multiVal = this.type$$max;
    private final Type type$$isShowAd = boolean.class;

    public AdInfo_AutoJsonAdapter(Gson _gson) {
        super(_gson, AdInfo.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement _json, Type type, JsonDeserializationContext _context) {
        if (_json instanceof JsonObject) {
            JsonObject _json2 = (JsonObject) _json;
            // The final true is the flag passed for primitive fields. Each result is unboxed with
            // intValue() or booleanValue(), so a null result for any key throws
            // NullPointerException here instead of giving 0 or false.
            return new AdInfo(((Integer) deserialize(_context, null, false, _json2.get(convertFieldName("type")), this.type$$type, true)).intValue(), ((Integer) deserialize(_context, null, false, _json2.get(convertFieldName("fixVal")), this.type$$fixVal, true)).intValue(), ((Integer) deserialize(_context, null, false, _json2.get(convertFieldName("min")), this.type$$min, true)).intValue(), ((Integer) deserialize(_context, null, false, _json2.get(convertFieldName("max")), this.type$$max, true)).intValue(), ((Integer) deserialize(_context, null, false, _json2.get(convertFieldName("multiVal")), this.type$$multiVal, true)).intValue(), ((Boolean) deserialize(_context, null, false, _json2.get(convertFieldName("isShowAd")), this.type$$isShowAd, true)).booleanValue());
        }
        throw new JsonSyntaxException("Input is not a JsonObject");
    }

    @Override
    public JsonElement serialize(Object _bean, Type type, JsonSerializationContext context) {
        AdInfo _bean2 = (AdInfo) _bean;
        JsonObject jsonObject = new JsonObject();
        // The primitive getter value is boxed so that it travels as an object alongside its
        // int.class type.
        jsonObject.add(convertFieldName("type"), serialize(context, null, false, Integer.valueOf(_bean2.getType()), this.type$$type));
        jsonObject.add(convertFieldName("fixVal"), serialize(context, null, false, Integer.valueOf(_bean2.getFixVal()), this.type$$fixVal));
        jsonObject.add(convertFieldName("min"), serialize(context, null, false, Integer.valueOf(_bean2.getMin()), this.type$$min));
        jsonObject.add(convertFieldName("max"), serialize(context, null, false, Integer.valueOf(_bean2.getMax()), this.type$$max));
        jsonObject.add(convertFieldName("multiVal"), serialize(context, null, false, Integer.valueOf(_bean2.getMultiVal()), this.type$$multiVal));
        jsonObject.add(convertFieldName("isShowAd"), serialize(context, null, false, Boolean.valueOf(_bean2.isShowAd()), this.type$$isShowAd));
        return jsonObject;
    }
}
