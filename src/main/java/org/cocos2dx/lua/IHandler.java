package org.cocos2dx.lua;

/**
 * One function that Lua can call through AppInterface.callSdk.
 */
interface IHandler {
	String handle(AppInterface sdk, String fun, String arg, String key) throws Exception;
}
