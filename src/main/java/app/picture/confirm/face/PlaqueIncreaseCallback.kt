/*
 * On action, logs and saves ExploreState.plaqueAdTime plus one under KEY_PLAQUE_AD_TIME through
 * AppConfig's storage; for example 3 is saved as 4.
 */
package app.picture.confirm.face

import app.main.storage.AppConfig
import app.home.state.ExploreState
import app.launch.AdCallback
import app.main.log.LogFacade

class PlaqueIncreaseCallback : AdCallback() {

    override fun onAction() {
        LogFacade.scoped("vision:").printer.info("", "plaque -> increase.", null)
        AppConfig.getSpUtil().put("KEY_PLAQUE_AD_TIME", ExploreState.plaqueAdTime + 1)
    }

}
