/*
 * Converts TabListTypeDataBeanV3, one module of the V3 page, to and from a JsonObject. A module
 * holds an id, a name, a description, a style, a button setting, a total and a list of
 * RecommendVideoBean. serialize writes each getter under a converted key, and deserialize reads
 * the same seven keys back into the bean's constructor in order.
 */
package com.jz.jzdj.theatertab.model;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;
import com.jz.jzdj.data.response.RecommendVideoBean;

import java.lang.reflect.Type;
import java.util.List;

import autojson.AutoJsonAdapterBase;

public final class TabListTypeDataBeanV3_AutoJsonAdapter extends AutoJsonAdapterBase {

    /**
     * Four of the seven properties use the primitive int class: module_id, module_style,
     * support_button and total.
     */
    public final Class moduleIdType = int.class;

    public final Class moduleNameType = String.class;

    public final Class moduleDescType = String.class;

    public final Class moduleStyleType = int.class;

    public final Class supportButtonType = int.class;

    public final Class totalType = int.class;

    /**
     * The element type is RecommendVideoBean from the response package, not the tab-list theater
     * bean used by the non-V3 adapters.
     */
    public final Type theaterListType = parameterizedType(List.class, new Type[]{RecommendVideoBean.class});

    public TabListTypeDataBeanV3_AutoJsonAdapter(Gson gson) {
        super(gson, TabListTypeDataBeanV3.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public JsonElement serialize(Object src_, Type typeOfSrc_,
                                 JsonSerializationContext context_) {
        TabListTypeDataBeanV3 src = (TabListTypeDataBeanV3)src_;
        JsonObject json_ = new JsonObject();
        // Every key is already in snake case, so the underscore policy leaves module_id,
        // theater_list and the rest unchanged. The getters use the same snake-case names.
        json_.add(convertFieldName("module_id"),
                serialize(context_, null, false, src.getModule_id(), moduleIdType));
        json_.add(convertFieldName("module_name"),
                serialize(context_, null, false, src.getModule_name(), moduleNameType));
        json_.add(convertFieldName("module_desc"),
                serialize(context_, null, false, src.getModule_desc(), moduleDescType));
        json_.add(convertFieldName("module_style"),
                serialize(context_, null, false, src.getModule_style(), moduleStyleType));
        json_.add(convertFieldName("support_button"),
                serialize(context_, null, false, src.getSupport_button(), supportButtonType));
        json_.add(convertFieldName("total"),
                serialize(context_, null, false, src.getTotal(), totalType));
        json_.add(convertFieldName("theater_list"),
                serialize(context_, null, false, src.getTheater_list(), theaterListType));
        return json_;
    }

    @Override
    public Object deserialize(JsonElement json_, Type typeOfT_,
                              JsonDeserializationContext context_) {
        // Input that is not a JsonObject, JsonNull included, throws JsonSyntaxException.
        if (!(json_ instanceof JsonObject)) throw new JsonSyntaxException("Input is not a JsonObject");
        JsonObject obj_ = (JsonObject)json_;
        // Every scalar property passes true as the last flag, including the two strings
        // module_name and module_desc; only theater_list passes false. The four int properties
        // come back as Integer through the casts. The order must match the constructor's seven
        // parameters.
        return new TabListTypeDataBeanV3((Integer) deserialize(context_, null, false, obj_.get(convertFieldName("module_id")), moduleIdType, true),
                (String) deserialize(context_, null, false, obj_.get(convertFieldName("module_name")), moduleNameType, true),
                (String) deserialize(context_, null, false, obj_.get(convertFieldName("module_desc")), moduleDescType, true),
                (Integer) deserialize(context_, null, false, obj_.get(convertFieldName("module_style")), moduleStyleType, true),
                (Integer) deserialize(context_, null, false, obj_.get(convertFieldName("support_button")), supportButtonType, true),
                (Integer) deserialize(context_, null, false, obj_.get(convertFieldName("total")), totalType, true),
                (List) deserialize(context_, null, false, obj_.get(convertFieldName("theater_list")), theaterListType, false)
        );
    }
}
