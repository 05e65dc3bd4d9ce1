/*
 * A ranking row carrying a user id, name, avatar, steps, rank and date, shown as list view type 2.
 */
package com.torvavel.tracker.step.constant.entity;

/**
 * One row of the daily ranking (userrank.json plus the generated steps, and the user's own row).
 * Sorts by steps, most first; two rows are the same when their user ids match.
 */
public class UserRankEntity extends BaseEntity implements Comparable<UserRankEntity> {
    private int userId;
    private String userName;
    private String userAvatar;
    private int step;
    private int rank;
    private String date;

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int compareTo(UserRankEntity other) {
        // The arguments are reversed to sort descending. With 500 and 300 steps,
        // Integer.compare(300, 500) is negative, so the 500 row comes first. Equal steps give 0
        // and keep their order in a stable sort.
        return Integer.compare(other.step, step);
    }

    @Override
    public boolean equals(Object o) {
        // Ignores steps, so two users with equal steps compare as 0 but are not equal, while two
        // rows of one user are equal whatever their steps. A HashSet keeps one row per user id.
        return o instanceof UserRankEntity && ((UserRankEntity) o).userId == userId;
    }

    @Override
    public int hashCode() {
        return userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
