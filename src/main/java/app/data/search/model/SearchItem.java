/*
 * Parcelable holder of one text, parcelled as a single string so it can travel in intents and
 * saved state.
 */
package app.data.search.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One searchable entry; {@code searchInfo} is the text shown and matched. */
public class SearchItem implements Parcelable {
    private final String searchInfo;

    /** An empty item. */
    public SearchItem() {
        this("");
    }

    public SearchItem(String searchInfo) {
        this.searchInfo = searchInfo;
    }

    public String getSearchInfo() {
        return searchInfo;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(searchInfo);
    }

    public static final Creator<SearchItem> CREATOR = new Creator<SearchItem>() {
        @Override
        public SearchItem createFromParcel(Parcel in) {
            // Reads back the one string that writeToParcel wrote; the two must stay in step if
            // fields are added.
            return new SearchItem(in.readString());
        }

        @Override
        public SearchItem[] newArray(int size) {
            return new SearchItem[size];
        }
    };
}
