/*
 * Keeps an OralService and inherits BaseRepository, adding no methods of its own.
 */
package com.user.wisdomOral.repository

import com.user.wisdomOral.api.BaseRepository
import com.user.wisdomOral.api.OralService

class OralRepository (private val service: OralService) : BaseRepository() {
}
