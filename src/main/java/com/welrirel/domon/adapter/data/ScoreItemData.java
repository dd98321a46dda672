/*
 * Holds a type, score number, time and content, set once by the constructor; the class shows no
 * accessors.
 */
package com.welrirel.domon.adapter.data;

public class ScoreItemData {
    private int type;
    private int scoreNum;

    private String time;

    private String content;

    public ScoreItemData(int type, int scoreNum, String time, String content) {
        this.type = type;
        this.scoreNum = scoreNum;
        this.time = time;
        this.content = content;
    }
}
