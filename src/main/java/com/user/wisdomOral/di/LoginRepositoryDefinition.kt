/*
 * Koin definition that wraps the scope's OralService in a new LoginRepository; the supplied
 * injection parameters are not used.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.repository.LoginRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginRepositoryDefinition : Function2<Scope, ParametersHolder, LoginRepository> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): LoginRepository = LoginRepository(scope.get<OralService>(),
      )
}
