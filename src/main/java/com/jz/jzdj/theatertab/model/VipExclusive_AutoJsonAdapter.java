/*
 * Converts VipExclusive to and from a Gson JsonObject with six keys: four strings, a boxed Boolean
 * and a nested TabListTheaterBean. Unlike the getter-based adapters, this one reads the bean's
 * fields directly, so those fields must stay accessible from this package. On read, each key is
 * looked up, passed with its declared type to the base's deserialize, cast, and handed in order to
 * the VipExclusive constructor.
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

public final class VipExclusive_AutoJsonAdapter extends AutoJsonAdapterBase {

    public final Class titleStarType = String.class;
    public final Class titleHotType = String.class;
    public final Class titleStarIconType = String.class;
    public final Class titleHotIconType = String.class;
    /**
     * Boxed Boolean.class, unlike the boolean.class used for redDot in the tab bean adapter; the
     * value read back is cast to Boolean.
     */
    public final Class isCollectionType = java.lang.Boolean.class;
    /**
     * A whole nested TabListTheaterBean, written and read as one value through the context passed
     * to the base.
     */
    public final Class theaterType = com.jz.jzdj.theatertab.model.TabListTheaterBean.class;

    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // A src that is not a VipExclusive fails here with ClassCastException.
        VipExclusive object = (VipExclusive) src;
        JsonObject json = new JsonObject();

        // Uses direct field access, not getters. convertFieldName maps each camel-case name, for
        // example titleStarIcon, under the underscore policy given in the constructor.
        json.add(convertFieldName("titleStar"), serialize(context, null, false, object.titleStar, titleStarType));
        json.add(convertFieldName("titleHot"), serialize(context, null, false, object.titleHot, titleHotType));
        json.add(convertFieldName("titleStarIcon"), serialize(context, null, false, object.titleStarIcon, titleStarIconType));
        json.add(convertFieldName("titleHotIcon"), serialize(context, null, false, object.titleHotIcon, titleHotIconType));
        json.add(convertFieldName("isCollection"), serialize(context, null, false, object.isCollection, isCollectionType));
        json.add(convertFieldName("theater"), serialize(context, null, false, object.theater, theaterType));
        return json;
    }

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A non-object element, or null, raises JsonSyntaxException.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
        JsonObject object = (JsonObject) json;
        // Every field passes false as the last argument. The six arguments must keep the
        // constructor's order, titleStar first and theater last.
        return new VipExclusive((java.lang.String) deserialize(context, null, false, object.get(convertFieldName("titleStar")), titleStarType, false),
                (java.lang.String) deserialize(context, null, false, object.get(convertFieldName("titleHot")), titleHotType, false),
                (java.lang.String) deserialize(context, null, false, object.get(convertFieldName("titleStarIcon")), titleStarIconType, false),
                (java.lang.String) deserialize(context, null, false, object.get(convertFieldName("titleHotIcon")), titleHotIconType, false),
                (java.lang.Boolean) deserialize(context, null, false, object.get(convertFieldName("isCollection")), isCollectionType, false),
                (com.jz.jzdj.theatertab.model.TabListTheaterBean) deserialize(context, null, false, object.get(convertFieldName("theater")), theaterType, false));
    }

    public VipExclusive_AutoJsonAdapter(Gson gson) {
        super(gson, VipExclusive.class, com.google.gson.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }
}
