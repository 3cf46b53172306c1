/*
 * A Parcelable pair of lists, one of BasicsCoordinationCollectionAssociate items and one of
 * BasicsCoordinationCollection items, passed between Android components. The only declared
 * constructor reads from a Parcel, so this class offers no no-argument way to build an instance.
 * The setters replace whole lists.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmemex.module_maint.mvp.model.po.BasicsCoordinationCollection;
import com.calmemex.module_maint.mvp.model.po.BasicsCoordinationCollectionAssociate;

import java.util.List;

public class BasicPoint implements Parcelable {

    private List<BasicsCoordinationCollectionAssociate> collectionAssociates;
    private List<BasicsCoordinationCollection> coordinationCollections;

    /**
     * Reads the associates list first and the collections list second, the same order
     * writeToParcel uses. Each element type's CREATOR rebuilds its items.
     */
    protected BasicPoint(Parcel in) {
        collectionAssociates = in.createTypedArrayList(BasicsCoordinationCollectionAssociate.CREATOR);
        coordinationCollections = in.createTypedArrayList(BasicsCoordinationCollection.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a null list as a marker that createTypedArrayList reads back as
        // null, so a null field stays null after the round trip.
        dest.writeTypedList(collectionAssociates);
        dest.writeTypedList(coordinationCollections);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BasicPoint> CREATOR = new Creator<BasicPoint>() {
        @Override
        public BasicPoint createFromParcel(Parcel in) {
            return new BasicPoint(in);
        }

        @Override
        public BasicPoint[] newArray(int size) {
            return new BasicPoint[size];
        }
    };

    public List<BasicsCoordinationCollectionAssociate> getCollectionAssociates() {
        return collectionAssociates;
    }

    public void setCollectionAssociates(List<BasicsCoordinationCollectionAssociate> collectionAssociates) {
        this.collectionAssociates = collectionAssociates;
    }

    public List<BasicsCoordinationCollection> getCoordinationCollections() {
        return coordinationCollections;
    }

    public void setCoordinationCollections(List<BasicsCoordinationCollection> coordinationCollections) {
        this.coordinationCollections = coordinationCollections;
    }

    public static Creator<BasicPoint> getCREATOR() {
        return CREATOR;
    }
}
