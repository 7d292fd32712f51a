/*
 * Converts TheaterTabBean to and from a Gson JsonObject field by field, using the signatures of
 * Gson's JsonSerializer and JsonDeserializer on top of AutoJsonAdapterBase. Each value is handed
 * to the base's serialize or deserialize helper together with one of the Type fields declared at
 * the top, so every JSON key is paired with the Java type it is written or read as. Writing reads
 * the bean's getters into a new JsonObject. Reading looks up each key in the incoming object and
 * passes the results, in order, to the bean's ten-argument constructor.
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
import java.util.ArrayList;

import autojson.AutoJsonAdapterBase;

public final class TheaterTabBean_AutoJsonAdapter extends AutoJsonAdapterBase {

    /**
     * Primitive int.class, while the value read back is cast to Integer at the constructor call.
     */
    public final Class idType = int.class;
    public final Class classNameType = String.class;
    public final Class checkImageType = String.class;
    public final Class unCheckImageType = String.class;
    public final Class showTypeType = String.class;
    /**
     * A Class cannot carry an element type, so this list field and the next two use a Type built
     * as an ArrayList of their element bean.
     */
    public final Type algClassType = parameterizedType(ArrayList.class, new Type[] { com.jz.jzdj.theatertab.model.TheaterSecondaryCateBean.class });
    public final Type daClassType = parameterizedType(ArrayList.class, new Type[] { com.jz.jzdj.theatertab.model.TheaterSubTabChannelBean.class });
    public final Type firstLevelRankingType = parameterizedType(ArrayList.class, new Type[] { com.jz.jzdj.theatertab.model.AllRankListTabBean.class });
    public final Class rankRuleDescType = String.class;
    public final Class redDotType = boolean.class;

    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // A src that is not a TheaterTabBean fails here with ClassCastException.
        com.jz.jzdj.theatertab.model.TheaterTabBean object = (com.jz.jzdj.theatertab.model.TheaterTabBean) src;
        JsonObject json = new JsonObject();

        // Every key goes through convertFieldName. The base was given Gson's
        // LOWER_CASE_WITH_UNDERSCORES policy, under which a name like unCheckImage becomes
        // un_check_image. A JsonObject keeps insertion order, so the output keys follow the order
        // of these calls.
        json.add(convertFieldName("id"), serialize(context, null, false, object.getId(), idType));
        json.add(convertFieldName("className"), serialize(context, null, false, object.getClassName(), classNameType));
        json.add(convertFieldName("checkImage"), serialize(context, null, false, object.getCheckImage(), checkImageType));
        json.add(convertFieldName("unCheckImage"), serialize(context, null, false, object.getUnCheckImage(), unCheckImageType));
        json.add(convertFieldName("showType"), serialize(context, null, false, object.getShowType(), showTypeType));
        json.add(convertFieldName("algClass"), serialize(context, null, false, object.getAlgClass(), algClassType));
        json.add(convertFieldName("daClass"), serialize(context, null, false, object.getDaClass(), daClassType));
        json.add(convertFieldName("firstLevelRanking"), serialize(context, null, false, object.getFirstLevelRanking(), firstLevelRankingType));
        json.add(convertFieldName("rankRuleDesc"), serialize(context, null, false, object.getRankRuleDesc(), rankRuleDescType));
        json.add(convertFieldName("redDot"), serialize(context, null, false, object.getRedDot(), redDotType));
        return json;
    }

    /**
     * Reads the ten keys back and builds the bean in a single constructor call; no setters are
     * used.
     */
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A JSON null, array or primitive, and a null element, all fail this check and raise
        // JsonSyntaxException instead of producing a bean.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
        JsonObject object = (JsonObject) json;
        // The arguments are positional, so their order must match the bean constructor, id first
        // and redDot last. A missing key makes object.get return null before the base's
        // deserialize sees it. The last argument is true only for id and redDot.
        return new com.jz.jzdj.theatertab.model.TheaterTabBean((java.lang.Integer) deserialize(context, null, false, object.get(convertFieldName("id")), idType, true),
                (java.lang.String) deserialize(context, null, false, object.get(convertFieldName("className")), classNameType, false),
                (java.lang.String) deserialize(context, null, false, object.get(convertFieldName("checkImage")), checkImageType, false),
                (java.lang.String) deserialize(context, null, false, object.get(convertFieldName("unCheckImage")), unCheckImageType, false),
                (java.lang.String) deserialize(context, null, false, object.get(convertFieldName("showType")), showTypeType, false),
                (java.util.ArrayList<com.jz.jzdj.theatertab.model.TheaterSecondaryCateBean>) deserialize(context, null, false, object.get(convertFieldName("algClass")), algClassType, false),
                (java.util.ArrayList<com.jz.jzdj.theatertab.model.TheaterSubTabChannelBean>) deserialize(context, null, false, object.get(convertFieldName("daClass")), daClassType, false),
                (java.util.ArrayList<com.jz.jzdj.theatertab.model.AllRankListTabBean>) deserialize(context, null, false, object.get(convertFieldName("firstLevelRanking")), firstLevelRankingType, false),
                (java.lang.String) deserialize(context, null, false, object.get(convertFieldName("rankRuleDesc")), rankRuleDescType, false),
                (java.lang.Boolean) deserialize(context, null, false, object.get(convertFieldName("redDot")), redDotType, true));
    }

    /**
     * Passes the Gson, the bean class and the underscore naming policy to the base; every adapter
     * here passes the same policy.
     */
    public TheaterTabBean_AutoJsonAdapter(Gson gson) {
        super(gson, com.jz.jzdj.theatertab.model.TheaterTabBean.class, com.google.gson.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }
}
