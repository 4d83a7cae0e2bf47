// Game server stand-in.
package org.bukkit.scoreboard;

public class Score {
    private final String entry;
    private int score;

    Score(String entry) {
        this.entry = entry;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        // Also prints the new value, which Bukkit does not.
        this.score = score;
        System.out.println("score " + entry + score);
    }
}
