/*
 * Lets a crop panel take a click handler and report its four numeric inputs.
 */
package SYLANIX;

interface CorpPanIF {
	public int SetEventHandler(EventHandler hdler);
	public  void GetCROPInputData(int[] strs);	
}
