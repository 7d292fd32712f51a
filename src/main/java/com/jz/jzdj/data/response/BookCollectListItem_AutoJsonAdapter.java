/*
 * Maps BookCollectListItem, four String values, to and from a JSON object for Gson. deserialize
 * reads cTitle, cBid, coverUrl and latestReadingChapter and passes them to the constructor in that
 * order; serialize reads them back through getters. Gson's LOWER_CASE_WITH_UNDERSCORES policy
 * given to the base class turns cTitle into c_title and latestReadingChapter into
 * latest_reading_chapter.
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

public final class BookCollectListItem_AutoJsonAdapter extends AutoJsonAdapterBase {
    private final Type type$$cBid;
    private final Type type$$cTitle;
    private final Type type$$coverUrl;
    private final Type type$$latestReadingChapter;

    public BookCollectListItem_AutoJsonAdapter(Gson _gson) {
        super(_gson, BookCollectListItem.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        this.type$$cTitle = String.class;
        this.type$$cBid = String.class;
        this.type$$coverUrl = String.class;
        this.type$$latestReadingChapter = String.class;
    }

    @Override
    public Object deserialize(JsonElement _json, Type type, JsonDeserializationContext _context) {
        if (_json instanceof JsonObject) {
            JsonObject _json2 = (JsonObject) _json;
            // All four arguments are Strings, so only their position ties each value to its bean
            // parameter; cTitle must stay first and cBid second to match the constructor.
            return new BookCollectListItem((String) deserialize(_context, null, false, _json2.get(convertFieldName("cTitle")), this.type$$cTitle, false), (String) deserialize(_context, null, false, _json2.get(convertFieldName("cBid")), this.type$$cBid, false), (String) deserialize(_context, null, false, _json2.get(convertFieldName("coverUrl")), this.type$$coverUrl, false), (String) deserialize(_context, null, false, _json2.get(convertFieldName("latestReadingChapter")), this.type$$latestReadingChapter, false));
        }
        throw new JsonSyntaxException("Input is not a JsonObject");
    }

    @Override
    public JsonElement serialize(Object _bean, Type type, JsonSerializationContext context) {
        BookCollectListItem _bean2 = (BookCollectListItem) _bean;
        JsonObject jsonObject = new JsonObject();
        // Keys come from the same convertFieldName calls as in deserialize, so a round trip reads
        // and writes the same keys.
        jsonObject.add(convertFieldName("cTitle"), serialize(context, null, false, _bean2.getCTitle(), this.type$$cTitle));
        jsonObject.add(convertFieldName("cBid"), serialize(context, null, false, _bean2.getCBid(), this.type$$cBid));
        jsonObject.add(convertFieldName("coverUrl"), serialize(context, null, false, _bean2.getCoverUrl(), this.type$$coverUrl));
        jsonObject.add(convertFieldName("latestReadingChapter"), serialize(context, null, false, _bean2.getLatestReadingChapter(), this.type$$latestReadingChapter));
        return jsonObject;
    }
}
