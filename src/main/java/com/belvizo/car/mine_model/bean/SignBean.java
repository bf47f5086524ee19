package com.belvizo.car.mine_model.bean;

/**
 * Answer to the daily sign-in (SIGN): points won, days signed in a row, and the user's new points
 * total, all text.
 */
public class SignBean {

    private String score;
    private String days;
    private String scoreUser;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getScoreUser() {
        return scoreUser;
    }

    public void setScoreUser(String scoreUser) {
        this.scoreUser = scoreUser;
    }
}
