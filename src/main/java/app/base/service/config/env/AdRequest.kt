package app.base.service.config.env

import app.modular.api.service.environment.DomainInfo
import app.modular.api.service.environment.EnvironmentInfo

/** The environment value under the name the service side gives it. */
typealias AdRequest = EnvironmentInfo

/** One environment's servers under the name the service side gives them. */
typealias ServerConfig = DomainInfo
