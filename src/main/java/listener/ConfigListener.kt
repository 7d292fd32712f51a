package listener

/**
 * 远程配置的监听方
 */
interface ConfigListener
