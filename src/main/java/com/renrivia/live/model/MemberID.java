package com.renrivia.live.model;

/**
 * A member of the live room as the server lists it; role 1 hosts, 2 watches.
 */
public class MemberID {

    private String id;
    private String name = "";
    private int role;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRole() {
        return role;
    }
}
