/*
 * Maps command names to command instances and registers the three built-in commands on first use.
 */
package bridge.handler

import androidx.collection.ArrayMap
import bridge.command.BaseCommand
import bridge.command.Command

object CommandRegistry {

    val commands = ArrayMap<Any, Command>()
    init {
        register(ShowToastCommand())
        register(ShowAdCommand())
        register(LoadAdCommand())
    }
    fun register(command: BaseCommand) {
        // Registering a name that is already present replaces the earlier command.
        commands[command.commandName()] = command
    }

}
