/*
 * Converts TabListTheatersPageBean to and from a JsonObject; the bean holds a VipExclusive value,
 * a list of TabListTypeDataBean and an end flag. Both directions use the same three converted
 * keys, and deserialize passes the results, in order, to the bean's constructor.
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
import java.util.List;

import autojson.AutoJsonAdapterBase;

public final class TabListTheatersPageBean_AutoJsonAdapter extends AutoJsonAdapterBase {

    /**
     * The nested VipExclusive is given only by its class, so its conversion is left to the helpers
     * and the Gson context passed with it.
     */
    public final Class vipExclusiveType = VipExclusive.class;

    public final Type listType = parameterizedType(List.class, new Type[]{TabListTypeDataBean.class});

    public final Class isEndType = boolean.class;

    public TabListTheatersPageBean_AutoJsonAdapter(Gson gson) {
        super(gson, TabListTheatersPageBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public JsonElement serialize(Object src_, Type typeOfSrc_,
                                 JsonSerializationContext context_) {
        TabListTheatersPageBean src = (TabListTheatersPageBean)src_;
        JsonObject json_ = new JsonObject();
        // Under the underscore policy, vipExclusive and isEnd become vip_exclusive and is_end.
        json_.add(convertFieldName("vipExclusive"),
                serialize(context_, null, false, src.getVipExclusive(), vipExclusiveType));
        json_.add(convertFieldName("list"),
                serialize(context_, null, false, src.getList(), listType));
        json_.add(convertFieldName("isEnd"),
                serialize(context_, null, false, src.isEnd(), isEndType));
        return json_;
    }

    @Override
    public Object deserialize(JsonElement json_, Type typeOfT_,
                              JsonDeserializationContext context_) {
        // Input that is not a JsonObject, JsonNull included, throws JsonSyntaxException.
        if (!(json_ instanceof JsonObject)) throw new JsonSyntaxException("Input is not a JsonObject");
        JsonObject obj_ = (JsonObject)json_;
        // Only isEnd passes true as the last flag; vipExclusive and list pass false.
        return new TabListTheatersPageBean((VipExclusive) deserialize(context_, null, false, obj_.get(convertFieldName("vipExclusive")), vipExclusiveType, false),
                (List) deserialize(context_, null, false, obj_.get(convertFieldName("list")), listType, false),
                (Boolean) deserialize(context_, null, false, obj_.get(convertFieldName("isEnd")), isEndType, true)
        );
    }
}
