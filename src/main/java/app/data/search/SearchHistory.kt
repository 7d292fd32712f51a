package app.data.search

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "search_history",
)
class SearchHistory(
    @ColumnInfo(name = "search_content")
    var content: String
) {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Int = 0

    /**
     * The id is ignored here, so two rows with different ids but the same text count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is SearchHistory && other.content == this.content
    }

    override fun hashCode(): Int {
        return content.hashCode()
    }

    override fun toString(): String {
        return content
    }
}
