package com.user.wisdomOral.bean

data class User(
    /** 用户id */
    val userId: Long,
    val token: String,
    val status: Int
) {
    /**
     * Same userId means equal, even when token or status differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other is User) return userId == other.userId
        return false
    }

    // Equality is by userId only, so the hash must be too
    override fun hashCode(): Int {
        return userId.hashCode()
    }
}
