/*
 * Koin definition that asks OralRetrofitClient.getService for an OralService, passing the
 * interface class and a fixed base address; the repository definitions depend on it.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.api.OralRetrofitClient
import com.user.wisdomOral.api.OralService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OralServiceDefinition : Function2<Scope, ParametersHolder, OralService> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): OralService = OralRetrofitClient
      .getService(OralService::class.java, "https://api.dental.example/")
}
