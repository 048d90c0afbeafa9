package co.cysavan.awair.api.request.command;

/*
 * CommandPayload
 * The PayLoad for Command
 * */
public abstract class CommandPayload {
}
