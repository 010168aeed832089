/*
 * Handles each button press by passing its action command through ActionCmd and then repainting
 * the image panel, so the result of every command shows at once.
 */
package SYLANIX;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EventHandler implements ActionListener {
ActionCmd acmd;
ImgUIPanel iui1;
public void actionPerformed(ActionEvent e) {
	String sacmd=e.getActionCommand();
	acmd.SelectCommand(sacmd);
	acmd.DoCommand();
	iui1.RePaintImage();
	}
public EventHandler(RGBImageObject uip12,ImgUIPanel imui1)
	{
		acmd=new ActionCmd(imui1,uip12);
		iui1=imui1;
	}
}
