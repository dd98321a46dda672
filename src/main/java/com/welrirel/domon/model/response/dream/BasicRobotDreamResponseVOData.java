/*
 * Carries one dream record so it can be passed between Android components through a Parcel.
 * writeToParcel flattens the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Each nullable Integer is written as a presence byte
 * followed, only when non-null, by its int value. Strings go straight through, since Parcel
 * carries null strings as they are. Primitive ints are written as plain ints.
 */
package com.welrirel.domon.model.response.dream;

import android.os.Parcel;
import android.os.Parcelable;

public class BasicRobotDreamResponseVOData implements Parcelable {

        public Integer id;
        public String robotCode;
        public String dreamCode;
        public String dreamDate;
        public String targetImgTag;
        public String targetImg;
        public String targetText;
        public Integer isAccess;
        public Integer costType;
        public Integer dreamType;
        public Integer dreamState;
        public Integer isVisit;
        public String sourceDate;
        /**
         * Held as an Integer, so it is limited to 32-bit values and is carried through the parcel
         * with the same null marker as the other Integer fields.
         */
        public Integer sourceDateTimestamp;
        public int index;
        /**
         * writeToParcel does not write this flag, so any copy rebuilt from a Parcel starts with it
         * false.
         */
        public boolean deleteSelect;
        public int cardBgIndex;




        /**
         * Reads fields in exactly the order writeToParcel wrote them. Changing the order or the
         * set of fields in one method without the other shifts every later value into the wrong
         * field or reads past the data.
         */
        public BasicRobotDreamResponseVOData(Parcel in) {
                // A marker byte of 0 means the value was null and no int follows; any other byte
                // means an int follows. For example, id 7 arrives as byte 1 then int 7, while a
                // null id is the single byte 0.
                if (in.readByte() == 0) {
                        id = null;
                } else {
                        id = in.readInt();
                }
                // dreamCode comes before robotCode here, matching the write order rather than the
                // declaration order.
                dreamCode = in.readString();
                robotCode = in.readString();
                dreamDate = in.readString();
                if (in.readByte() == 0) {
                        dreamType = null;
                } else {
                        dreamType = in.readInt();
                }
                if (in.readByte() == 0) {
                        dreamState = null;
                } else {
                        dreamState = in.readInt();
                }
                if (in.readByte() == 0) {
                        isAccess = null;
                } else {
                        isAccess = in.readInt();
                }
                if (in.readByte() == 0) {
                        isVisit = null;
                } else {
                        isVisit = in.readInt();
                }
                if (in.readByte() == 0) {
                        costType = null;
                } else {
                        costType = in.readInt();
                }
                sourceDate = in.readString();
                if (in.readByte() == 0) {
                        sourceDateTimestamp = null;
                } else {
                        sourceDateTimestamp = in.readInt();
                }
                targetImg = in.readString();
                targetText = in.readString();
                targetImgTag = in.readString();
                // Primitive ints cannot be null, so they are read directly with no marker byte.
                index = in.readInt();
                cardBgIndex  = in.readInt();


        }

        /**
         * Leaves every reference field null and every primitive at 0 or false.
         */
        public BasicRobotDreamResponseVOData() {

        }
        @Override
        public int describeContents() {
                // Returning 0 declares that the parcel holds no special objects such as file
                // descriptors.
                return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
                // Writing a null Integer with writeInt would fail when it is unboxed, so a 0
                // marker is written alone in its place.
                if (id == null) {
                        dest.writeByte((byte) 0);
                } else {
                        dest.writeByte((byte) 1);
                        dest.writeInt(id);
                }
                // No marker is needed for strings, because writeString accepts null and readString
                // returns it.
                dest.writeString(dreamCode);
                dest.writeString(robotCode);
                dest.writeString(dreamDate);
                if (dreamType == null) {
                        dest.writeByte((byte) 0);
                } else {
                        dest.writeByte((byte) 1);
                        dest.writeInt(dreamType);
                }
                if (dreamState == null) {
                        dest.writeByte((byte) 0);
                } else {
                        dest.writeByte((byte) 1);
                        dest.writeInt(dreamState);
                }
                if (isAccess == null) {
                        dest.writeByte((byte) 0);
                } else {
                        dest.writeByte((byte) 1);
                        dest.writeInt(isAccess);
                }
                if (isVisit == null) {
                        dest.writeByte((byte) 0);
                } else {
                        dest.writeByte((byte) 1);
                        dest.writeInt(isVisit);
                }
                if (costType == null) {
                        dest.writeByte((byte) 0);
                } else {
                        dest.writeByte((byte) 1);
                        dest.writeInt(costType);
                }
                dest.writeString(sourceDate);
                if (sourceDateTimestamp == null) {
                        dest.writeByte((byte) 0);
                } else {
                        dest.writeByte((byte) 1);
                        dest.writeInt(sourceDateTimestamp);
                }
                dest.writeString(targetImg);
                dest.writeString(targetText);
                dest.writeString(targetImgTag);
                dest.writeInt(index);
                dest.writeInt(cardBgIndex);

        }

        /**
         * Android looks up this public static field, which must be named CREATOR, to rebuild
         * instances from a Parcel.
         */
        public static final Creator<BasicRobotDreamResponseVOData> CREATOR = new Creator<BasicRobotDreamResponseVOData>() {
                @Override
                public BasicRobotDreamResponseVOData createFromParcel(Parcel in) {
                        return new BasicRobotDreamResponseVOData(in);
                }

                @Override
                public BasicRobotDreamResponseVOData[] newArray(int size) {
                        // Returns an array of the requested length with every slot null, for
                        // reading arrays of this type.
                        return new BasicRobotDreamResponseVOData[size];
                }
        };
}
