package com.belvizo.car.mine_model.bean;

/**
 * Answer to the daily sign-in (SIGN): errCode 0 with the points won, days signed in a row, and the
 * user's new points total, all text; another errCode with the server's message.
 */
public class SignBean {

    private int errCode;
    private String msg;
    private String score;
    private String days;
    private String scoreUser;

    public int getErrCode() {
        return errCode;
    }

    public String getMsg() {
        return msg;
    }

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
