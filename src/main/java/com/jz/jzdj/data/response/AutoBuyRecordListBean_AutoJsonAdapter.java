/*
 * Maps AutoBuyRecordListBean, a list of AutoBuyRecordBean records plus an int total, to and from a
 * JSON object for Gson. deserialize converts the records with a parameterized List type and
 * unboxes the total; serialize writes both back under keys built by convertFieldName.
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
import java.util.List;

import autojson.AutoJsonAdapterBase;

public final class AutoBuyRecordListBean_AutoJsonAdapter extends AutoJsonAdapterBase {
    /**
     * A List of AutoBuyRecordBean built with parameterizedType, so the element type travels with
     * each conversion request rather than a bare List.
     */
    private final Type type$$records = parameterizedType(List.class, new Type[]{AutoBuyRecordBean.class});
    private final Type type$$total_num = Integer.TYPE;

    public AutoBuyRecordListBean_AutoJsonAdapter(Gson _gson) {
        super(_gson, AutoBuyRecordListBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement _json, Type type, JsonDeserializationContext _context) {
        if (_json instanceof JsonObject) {
            JsonObject _json2 = (JsonObject) _json;
            // records is cast to a raw List with the true flag; total_num is unboxed with
            // intValue(), so a null total throws NullPointerException.
            return new AutoBuyRecordListBean((List) deserialize(_context, null, false, _json2.get(convertFieldName("records")), this.type$$records, true), ((Integer) deserialize(_context, null, false, _json2.get(convertFieldName("total_num")), this.type$$total_num, true)).intValue());
        }
        throw new JsonSyntaxException("Input is not a JsonObject");
    }

    @Override
    public JsonElement serialize(Object _bean, Type type, JsonSerializationContext context) {
        AutoBuyRecordListBean _bean2 = (AutoBuyRecordListBean) _bean;
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(convertFieldName("records"), serialize(context, null, false, _bean2.getRecords(), this.type$$records));
        jsonObject.add(convertFieldName("total_num"), serialize(context, null, false, Integer.valueOf(_bean2.getTotal_num()), this.type$$total_num));
        return jsonObject;
    }
}
