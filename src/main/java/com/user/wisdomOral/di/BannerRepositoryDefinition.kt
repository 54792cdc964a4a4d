/*
 * Koin definition that wraps the scope's OralService in a new BannerRepository; the supplied
 * injection parameters are not used.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.repository.BannerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BannerRepositoryDefinition : Function2<Scope, ParametersHolder, BannerRepository> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): BannerRepository = BannerRepository(scope.get<OralService>(),
      )
}
