package net.zentetro.mvvmposts.bo

/**
 * The server's answer to a login: the user's id and whether the password is still the default
 * one ("Y").
 */
data class LoginResponse(val user_id: Int, val defaultPassword: String?)
