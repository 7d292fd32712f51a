/*
 * Converts VipGoodsBanner to and from a Gson JsonObject with four keys: a title string, a nested
 * TabListTheaterBean, a VipGoodsBean from the member response package and a boxed Integer user
 * group. Values are read directly from the bean's fields, paired with their declared types, and
 * written or read through the base helpers. On read, the results go in order to the VipGoodsBanner
 * constructor.
 */
package com.jz.jzdj.theatertab.model;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;
import com.jz.jzdj.data.response.member.VipGoodsBean;

import java.lang.reflect.Type;

import autojson.AutoJsonAdapterBase;

public final class VipGoodsBanner_AutoJsonAdapter extends AutoJsonAdapterBase {

    public final Class titleType = String.class;
    /**
     * The same TabListTheaterBean type as VipExclusive's theater field.
     */
    public final Class theaterType = com.jz.jzdj.theatertab.model.TabListTheaterBean.class;
    public final Class goodsType = com.jz.jzdj.data.response.member.VipGoodsBean.class;
    /**
     * Boxed Integer.class, matching the Integer cast at the constructor call.
     */
    public final Class userGroupType = java.lang.Integer.class;

    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // A src of any other type fails here with ClassCastException.
        VipGoodsBanner object = (VipGoodsBanner) src;
        JsonObject json = new JsonObject();

        json.add(convertFieldName("title"), serialize(context, null, false, object.title, titleType));
        json.add(convertFieldName("theater"), serialize(context, null, false, object.theater, theaterType));
        json.add(convertFieldName("goods"), serialize(context, null, false, object.goods, goodsType));
        json.add(convertFieldName("userGroup"), serialize(context, null, false, object.userGroup, userGroupType));
        return json;
    }

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A non-object element, or null, raises JsonSyntaxException.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
        JsonObject object = (JsonObject) json;
        // The order title, theater, goods, userGroup must match the constructor, and every read
        // passes false as the last argument.
        return new VipGoodsBanner((java.lang.String) deserialize(context, null, false, object.get(convertFieldName("title")), titleType, false),
                (com.jz.jzdj.theatertab.model.TabListTheaterBean) deserialize(context, null, false, object.get(convertFieldName("theater")), theaterType, false),
                (com.jz.jzdj.data.response.member.VipGoodsBean) deserialize(context, null, false, object.get(convertFieldName("goods")), goodsType, false),
                (java.lang.Integer) deserialize(context, null, false, object.get(convertFieldName("userGroup")), userGroupType, false));
    }

    public VipGoodsBanner_AutoJsonAdapter(Gson gson) {
        super(gson, VipGoodsBanner.class, com.google.gson.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }
}
