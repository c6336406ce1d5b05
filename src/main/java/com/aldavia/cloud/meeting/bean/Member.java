/*
 * Parcelable value type for a picked meeting member; id, name and type are set once in the
 * constructor and read only through getters.
 */
package com.aldavia.cloud.meeting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A person picked for a meeting or meeting group. type is the resource type, "User" for people.
 * Two members are equal when all three fields are, so a picked list holds each member once.
 */
public class Member implements Parcelable {
    private final String id;
    private final String name;
    private final String type;

    public Member(String id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Member)) return false;
        Member member = (Member) o;
        // Objects.equals lets any field be null; the same id under another name counts as a
        // different member.
        return Objects.equals(id, member.id) && Objects.equals(name, member.name)
                && Objects.equals(type, member.type);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so hash-based sets agree with it.
        return Objects.hash(id, name, type);
    }

    @Override
    public String toString() {
        return "Member(id=" + id + ", name=" + name + ", type=" + type + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order id, name, type must match the read order in createFromParcel.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(type);
    }

    public static final Creator<Member> CREATOR = new Creator<Member>() {
        @Override
        public Member createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the three reads come back in the
            // order they were written.
            return new Member(in.readString(), in.readString(), in.readString());
        }

        @Override
        public Member[] newArray(int size) {
            return new Member[size];
        }
    };
}
