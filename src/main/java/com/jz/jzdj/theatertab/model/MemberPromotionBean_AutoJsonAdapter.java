/*
 * Converts MemberPromotionBean, which holds a single nested VipGoodsBanner object, to and from a
 * Gson JsonObject. deserialize checks for a JsonObject, decodes the nested value through the base
 * helper using VipGoodsBanner.class and wraps it in a new bean. serialize writes that one value
 * back under the same converted key.
 */
package com.jz.jzdj.theatertab.model;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import autojson.AutoJsonAdapterBase;

/**
 * 类 MemberPromotionBean 的 AutoJsonAdapter
 */
public final class MemberPromotionBean_AutoJsonAdapter extends AutoJsonAdapterBase {

    /**
     * 各个字段的类型
     */
    public final Class vipGoodsBannerClass = VipGoodsBanner.class;

    public MemberPromotionBean_AutoJsonAdapter(Gson gson) {
        // 按照谷歌的解析字段转换策略:LOWER_CASE_WITH_UNDERSCORES
        // 变量名命名效果: vipGoodsBanner -> vip_goods_banner
        // 驼峰转下划线小写
        super(gson, MemberPromotionBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        JsonObject jsonObject = (JsonObject) json;

        // The nested object is decoded against VipGoodsBanner.class with false as the last
        // argument. If the key is absent, JsonObject.get hands null to the helper.
        VipGoodsBanner vipGoodsBanner = (VipGoodsBanner) deserialize(context, null, false, jsonObject.get(convertFieldName("vipGoodsBanner")), vipGoodsBannerClass, false);
        // The bean has a single constructor argument, so this is the only field order to keep.
        return new MemberPromotionBean(vipGoodsBanner);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        MemberPromotionBean model = (MemberPromotionBean) src;
        JsonObject jsonObject = new JsonObject();

        // src must be a non-null MemberPromotionBean; the cast and the getter call both depend on
        // it.
        jsonObject.add(convertFieldName("vipGoodsBanner"), serialize(context, null, false, model.getVipGoodsBanner(), vipGoodsBannerClass));

        return jsonObject;
    }
}
