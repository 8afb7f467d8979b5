/*
 * Pair of team ids with a no-argument constructor that leaves both at 0 and a two-argument one
 * that sets them; fields are public and also have accessors.
 */
package com.calvovel.firebase;

public class FirebaseCalvovelModel {
    public int pTeamId;
    public int sTeamId;

    public FirebaseCalvovelModel() {
    }

    public FirebaseCalvovelModel(int pTeamId, int sTeamId) {
        this.pTeamId = pTeamId;
        this.sTeamId = sTeamId;
    }

    public int getpTeamId() {
        return pTeamId;
    }

    public void setpTeamId(int pTeamId) {
        this.pTeamId = pTeamId ;
    }

    public int getsTeamId() {
        return sTeamId;
    }

    public void setsTeamId(int sTeamId) {
        this.sTeamId = sTeamId ;
    }
}
