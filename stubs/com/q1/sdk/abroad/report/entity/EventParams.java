/*
 * Stand-in for the platform SDK's role event params.
 */
package com.q1.sdk.abroad.report.entity;

public class EventParams {

    private final int serverId;
    private final String userId;
    private final String roleId;
    private final String roleName;
    private final int roleLevel;
    private String extra;

    private EventParams(Builder builder) {
        serverId = builder.serverId;
        userId = builder.userId;
        roleId = builder.roleId;
        roleName = builder.roleName;
        roleLevel = builder.roleLevel;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "EventParams{serverId=" + serverId + ", userId=" + userId + ", roleId=" + roleId
                + ", roleName=" + roleName + ", roleLevel=" + roleLevel + ", extra=" + extra + "}";
    }

    public static class Builder {
        private int serverId;
        private String userId;
        private String roleId;
        private String roleName;
        private int roleLevel;

        public Builder serverId(int serverId) {
            this.serverId = serverId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder roleId(String roleId) {
            this.roleId = roleId;
            return this;
        }

        public Builder roleName(String roleName) {
            this.roleName = roleName;
            return this;
        }

        public Builder roleLevel(int roleLevel) {
            this.roleLevel = roleLevel;
            return this;
        }

        public EventParams build() {
            return new EventParams(this);
        }
    }
}
