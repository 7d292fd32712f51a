/*
 * Converts CollectWelfareConfigBean to and from a JSON object for Gson, with two Integer
 * properties. deserialize reads both keys from the object and passes the values straight to the
 * bean constructor; serialize reads the bean's public fields and writes the same two keys. Both
 * directions build keys through convertFieldName, so they stay symmetric.
 */
package com.jz.jzdj.collectwelfare.data;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import autojson.AutoJsonAdapterBase;

public final class CollectWelfareConfigBean_AutoJsonAdapter extends AutoJsonAdapterBase {
    /**
     * These are boxed Integer classes, so the casts in deserialize accept null as well as a
     * number.
     */
    public final Class showLuckyBagType;
    public final Class showMaskType;

    public CollectWelfareConfigBean_AutoJsonAdapter(Gson _gson) {
        super(_gson, CollectWelfareConfigBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        this.showLuckyBagType = Integer.class;
        this.showMaskType = Integer.class;
    }

    @Override
    public final Object deserialize(JsonElement _json, Type type, JsonDeserializationContext _context) {
        if (_json instanceof JsonObject) {
            JsonObject _json2 = (JsonObject) _json;
            // Values are passed by position, so showLuckyBag must stay first to match the bean
            // constructor; the trailing false is the flag these boxed fields pass.
            return new CollectWelfareConfigBean((Integer) deserialize(_context, null, false, _json2.get(convertFieldName("showLuckyBag")), this.showLuckyBagType, false), (Integer) deserialize(_context, null, false, _json2.get(convertFieldName("showMask")), this.showMaskType, false));
        }
        throw new JsonSyntaxException("Input is not a JsonObject");
    }

    @Override
    public final JsonElement serialize(Object bean, Type type, JsonSerializationContext context) {
        CollectWelfareConfigBean _bean = (CollectWelfareConfigBean) bean;
        JsonObject jsonObject = new JsonObject();
        // Reads the public fields directly rather than through getters.
        jsonObject.add(convertFieldName("showLuckyBag"), serialize(context, null, false, _bean.showLuckyBag, this.showLuckyBagType));
        jsonObject.add(convertFieldName("showMask"), serialize(context, null, false, _bean.showMask, this.showMaskType));
        return jsonObject;
    }
}
