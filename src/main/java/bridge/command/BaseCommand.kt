/*
 * Adds the name that CommandRegistry uses as each command's key.
 */
package bridge.command

abstract class BaseCommand  : Command {

    abstract fun commandName(): String

}
