/*
 * Converts TabListTheaterBean to and from a Gson JsonObject holding twenty properties, one of them
 * a list of TagBean. The public fields hold the Class or Type of each property. serialize reads
 * each getter and writes its value under a key from convertFieldName. deserialize reads the same
 * keys back and passes the results, in a fixed order, to the bean's constructor. Both directions
 * go through AutoJsonAdapterBase helpers together with the Gson context, and the constructor gives
 * the base class the bean class and the lower-case-with-underscores naming policy.
 */
package com.jz.jzdj.theatertab.model;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;
import com.jz.jzdj.data.response.TagBean;

import java.lang.reflect.Type;
import java.util.List;

import autojson.AutoJsonAdapterBase;

public final class TabListTheaterBean_AutoJsonAdapter extends AutoJsonAdapterBase {

    /**
     * Primitive int class for id. total and currentNum use int as well, unlike payType and
     * video_url_theater_num, which use boxed Integer.
     */
    public final Class idType = int.class;

    public final Class titleType = String.class;

    public final Class descripType = String.class;

    public final Class coverUrlType = String.class;

    /**
     * Describes a List whose elements are TagBean, so the element type travels with tags into the
     * helpers; a raw List.class would carry no element type.
     */
    public final Type tagsType = parameterizedType(List.class, new Type[]{TagBean.class});

    public final Class totalType = int.class;

    public final Class currentNumType = int.class;

    public final Class playAmountStrType = String.class;

    public final Class likeNumStrType = String.class;

    public final Class rankingStrType = String.class;

    public final Class heatValueStrType = String.class;

    public final Class scoreStrType = String.class;

    public final Class waitUpdateNumStrType = String.class;

    public final Class themeType = String.class;

    public final Class showIdType = String.class;

    public final Class playUv7dayStringType = String.class;

    public final Class videoUrlType = String.class;

    /**
     * Boxed Integer rather than int, like video_url_theater_num; isShowAiIcon likewise uses boxed
     * Boolean. These three are read with the last deserialize flag false, while the int-typed id,
     * total and currentNum are read with it true.
     */
    public final Class payTypeType = Integer.class;

    public final Class videoUrlTheaterNumType = Integer.class;

    public final Class isShowAiIconType = Boolean.class;

    /**
     * Under the Gson policy handed to the base class here, a camel-case name such as coverUrl
     * becomes cover_url. Names already in snake case, such as video_url or play_uv_7day_string,
     * have no capitals and stay as they are, so the bean's mixed naming still yields snake-case
     * keys.
     */
    public TabListTheaterBean_AutoJsonAdapter(Gson gson) {
        super(gson, TabListTheaterBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public JsonElement serialize(Object src_, Type typeOfSrc_,
                                 JsonSerializationContext context_) {
        // The cast requires src_ to be a TabListTheaterBean; any other object fails with
        // ClassCastException before anything is written.
        TabListTheaterBean src = (TabListTheaterBean)src_;
        JsonObject json_ = new JsonObject();
        // Each property is written under the same converted key that deserialize reads, so
        // changing a key on only one side breaks round trips. The null and false arguments are the
        // same for every property in this adapter.
        json_.add(convertFieldName("id"),
                serialize(context_, null, false, src.getId(), idType));
        json_.add(convertFieldName("title"),
                serialize(context_, null, false, src.getTitle(), titleType));
        json_.add(convertFieldName("descrip"),
                serialize(context_, null, false, src.getDescrip(), descripType));
        json_.add(convertFieldName("coverUrl"),
                serialize(context_, null, false, src.getCoverUrl(), coverUrlType));
        json_.add(convertFieldName("tags"),
                serialize(context_, null, false, src.getTags(), tagsType));
        json_.add(convertFieldName("total"),
                serialize(context_, null, false, src.getTotal(), totalType));
        json_.add(convertFieldName("currentNum"),
                serialize(context_, null, false, src.getCurrentNum(), currentNumType));
        json_.add(convertFieldName("playAmountStr"),
                serialize(context_, null, false, src.getPlayAmountStr(), playAmountStrType));
        json_.add(convertFieldName("likeNumStr"),
                serialize(context_, null, false, src.getLikeNumStr(), likeNumStrType));
        json_.add(convertFieldName("rankingStr"),
                serialize(context_, null, false, src.getRankingStr(), rankingStrType));
        json_.add(convertFieldName("heatValueStr"),
                serialize(context_, null, false, src.getHeatValueStr(), heatValueStrType));
        json_.add(convertFieldName("scoreStr"),
                serialize(context_, null, false, src.getScoreStr(), scoreStrType));
        json_.add(convertFieldName("waitUpdateNumStr"),
                serialize(context_, null, false, src.getWaitUpdateNumStr(), waitUpdateNumStrType));
        json_.add(convertFieldName("theme"),
                serialize(context_, null, false, src.getTheme(), themeType));
        json_.add(convertFieldName("showId"),
                serialize(context_, null, false, src.getShowId(), showIdType));
        // The getter and the key keep the JSON's snake-case spelling, so the key needs no
        // translation.
        json_.add(convertFieldName("play_uv_7day_string"),
                serialize(context_, null, false, src.getPlay_uv_7day_string(), playUv7dayStringType));
        json_.add(convertFieldName("video_url"),
                serialize(context_, null, false, src.getVideo_url(), videoUrlType));
        json_.add(convertFieldName("payType"),
                serialize(context_, null, false, src.getPayType(), payTypeType));
        json_.add(convertFieldName("video_url_theater_num"),
                serialize(context_, null, false, src.getVideo_url_theater_num(), videoUrlTheaterNumType));
        // isShowAiIcon is read through an is-style getter and handed to the helper together with
        // the boxed Boolean class.
        json_.add(convertFieldName("isShowAiIcon"),
                serialize(context_, null, false, src.isShowAiIcon(), isShowAiIconType));
        return json_;
    }

    @Override
    public Object deserialize(JsonElement json_, Type typeOfT_,
                              JsonDeserializationContext context_) {
        // Any input that is not a JsonObject is rejected with JsonSyntaxException, including
        // JsonNull, arrays and primitives, so a null bean in the payload throws here rather than
        // yielding null.
        if (!(json_ instanceof JsonObject)) throw new JsonSyntaxException("Input is not a JsonObject");
        JsonObject obj_ = (JsonObject)json_;
        // Arguments follow the constructor's parameter order, so adding or reordering a bean
        // property means changing this list in step. JsonObject.get returns Java null for an
        // absent key, and that null is passed on as is. Only id, total and currentNum pass true as
        // the last flag. The helper returns Object, so each result is cast to the boxed type of
        // its property.
        return new TabListTheaterBean((Integer) deserialize(context_, null, false, obj_.get(convertFieldName("id")), idType, true),
                (String) deserialize(context_, null, false, obj_.get(convertFieldName("title")), titleType, false),
                (String) deserialize(context_, null, false, obj_.get(convertFieldName("descrip")), descripType, false),
                (String) deserialize(context_, null, false, obj_.get(convertFieldName("coverUrl")), coverUrlType, false),
                (List) deserialize(context_, null, false, obj_.get(convertFieldName("tags")), tagsType, false),
                (Integer) deserialize(context_, null, false, obj_.get(convertFieldName("total")), totalType, true),
                (Integer) deserialize(context_, null, false, obj_.get(convertFieldName("currentNum")), currentNumType, true),
                (String) deserialize(context_, null, false, obj_.get(convertFieldName("playAmountStr")), playAmountStrType, false),
                (String) deserialize(context_, null, false, obj_.get(convertFieldName("likeNumStr")), likeNumStrType, false),
                (String) deserialize(context_, null, false, obj_.get(convertFieldName("rankingStr")), rankingStrType, false),
                (String) deserialize(context_, null, false, obj_.get(convertFieldName("heatValueStr")), heatValueStrType, false),
                (String) deserialize(context_, null, false, obj_.get(convertFieldName("scoreStr")), scoreStrType, false),
                (String) deserialize(context_, null, false, obj_.get(convertFieldName("waitUpdateNumStr")), waitUpdateNumStrType, false),
                (String) deserialize(context_, null, false, obj_.get(convertFieldName("theme")), themeType, false),
                (String) deserialize(context_, null, false, obj_.get(convertFieldName("showId")), showIdType, false),
                (String) deserialize(context_, null, false, obj_.get(convertFieldName("play_uv_7day_string")), playUv7dayStringType, false),
                (String) deserialize(context_, null, false, obj_.get(convertFieldName("video_url")), videoUrlType, false),
                (Integer) deserialize(context_, null, false, obj_.get(convertFieldName("payType")), payTypeType, false),
                (Integer) deserialize(context_, null, false, obj_.get(convertFieldName("video_url_theater_num")), videoUrlTheaterNumType, false),
                (Boolean) deserialize(context_, null, false, obj_.get(convertFieldName("isShowAiIcon")), isShowAiIconType, false)
        );
    }
}
