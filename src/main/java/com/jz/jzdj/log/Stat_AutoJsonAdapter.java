/*
 * Converts Stat objects to and from Gson JSON trees, field by field. The constructor records each
 * field's declared type once. serialize and deserialize then pass those types to the base-class
 * helpers, so every field takes the same conversion path in both directions. Key names come from
 * convertFieldName with the LOWER_CASE_WITH_UNDERSCORES policy given to the base class; under that
 * Gson policy, loginStatus becomes login_status.
 */
package com.jz.jzdj.log;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import autojson.AutoJsonAdapterBase;

import java.lang.reflect.Type;
import java.util.Map;

public final class Stat_AutoJsonAdapter extends AutoJsonAdapterBase {

    public final Class idType;

    public final Class eventIdType;

    public final Class pageIdType;

    public final Class eventTypeType;

    /**
     * Held as a Type rather than a Class because a plain Class would lose the Map's String type
     * arguments.
     */
    public final Type defArgsType;

    public final Class timestampType;

    public final Class userIdType;

    public final Class loginStatusType;

    public final Class sentType;

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        Stat obj = (Stat) src;
        JsonObject json = new JsonObject();
        // Every field is written, in the same order in which deserialize passes them to the Stat
        // constructor.
        json.add(convertFieldName("id"),
                serialize(context, null, false, obj.id, idType));
        json.add(convertFieldName("eventId"),
                serialize(context, null, false, obj.eventId, eventIdType));
        json.add(convertFieldName("pageId"),
                serialize(context, null, false, obj.pageId, pageIdType));
        json.add(convertFieldName("eventType"),
                serialize(context, null, false, obj.eventType, eventTypeType));
        json.add(convertFieldName("defArgs"),
                serialize(context, null, false, obj.defArgs, defArgsType));
        json.add(convertFieldName("timestamp"),
                serialize(context, null, false, obj.timestamp, timestampType));
        json.add(convertFieldName("userId"),
                serialize(context, null, false, obj.userId, userIdType));
        json.add(convertFieldName("loginStatus"),
                serialize(context, null, false, obj.loginStatus, loginStatusType));
        json.add(convertFieldName("sent"),
                serialize(context, null, false, obj.sent, sentType));
        return json;

    }



    public Stat_AutoJsonAdapter(
            Gson gson
    ) {
        super(gson,Stat.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        // Primitive types such as long.class are recorded for the numeric and boolean fields,
        // while deserialize casts its results to the boxed Long, Boolean and Integer.
        this.idType = Long.TYPE;
        this.eventIdType = String.class;
        this.pageIdType = String.class;
        this.eventTypeType = String.class;
        // Built from Map with String key and value types so that Gson converts the argument map's
        // entries as strings.
        this.defArgsType = parameterizedType(Map.class, new Type[]{String.class, String.class});
        this.timestampType = Long.TYPE;
        this.userIdType = String.class;
        this.loginStatusType = Boolean.TYPE;
        this.sentType = Integer.TYPE;
    }

    @Override
    public Object deserialize(JsonElement json, Type typeofT,
                              JsonDeserializationContext context) {
        // JSON arrays, primitives and JSON null are all rejected with JsonSyntaxException before
        // any field is read.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
        JsonObject jsonObject = (JsonObject) json;
        // The arguments follow Stat's constructor order: id, eventId, pageId, eventType, defArgs,
        // timestamp, userId, loginStatus, sent. Four of them are Strings, so swapping two would
        // still compile. defArgs alone is passed false as the last flag, and it is also the only
        // nullable column in stat_info.
        return new Stat(
                (Long) deserialize(context, null, false, jsonObject.get(convertFieldName("id")), idType, true),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("eventId")), eventIdType, true),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("pageId")), pageIdType, true),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("eventType")), eventTypeType, true),
                (Map) deserialize(context, null, false, jsonObject.get(convertFieldName("defArgs")), defArgsType, false),
                (Long) deserialize(context, null, false, jsonObject.get(convertFieldName("timestamp")), timestampType, true),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("userId")), userIdType, true),
                (Boolean) deserialize(context, null, false, jsonObject.get(convertFieldName("loginStatus")), loginStatusType, true),
                (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("sent")), sentType, true)
        );
    }
}
