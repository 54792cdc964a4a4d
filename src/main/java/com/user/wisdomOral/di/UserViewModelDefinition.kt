/*
 * Creates a UserViewModel for Koin, passing in the UserRepository resolved from the given scope.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.repository.UserRepository
import com.user.wisdomOral.viewmodel.UserViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserViewModelDefinition : (Scope, ParametersHolder) -> UserViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserViewModel {
        // Any ParametersHolder contents are unused here.
        return UserViewModel(scope.get<UserRepository>())
    }
}
