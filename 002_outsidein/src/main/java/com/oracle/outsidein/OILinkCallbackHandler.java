/*
 * Adapts the callbacks of the OILink process to the user's Callback. Numeric ids and OILink enums
 * become FileFormat and Callback values, and redirected channels are wrapped in
 * SeekableByteChannel6ToBasicIO so the process can use them. With no Callback given, each method
 * returns null or does nothing.
 */
package com.oracle.outsidein;

import java.io.File;
import java.io.IOException;

import net.bitform.oilink.OILinkCallback;
import net.bitform.oilink.OILinkMessages;

/**
 * Callback handler to be called from OILink 
 */
class OILinkCallbackHandler extends OILinkCallback{

	Callback m_CBHandler = null;
	OILinkCallbackHandler(Callback CBHandler)
	{	m_CBHandler = CBHandler;
	}
	
	public OILinkCallback.CreateNewFileResponse createNewFile(int type, int formatId, OILinkMessages.Association assoc, String newFileName) throws IOException{
		if(null == m_CBHandler) return null;
		// Both the file type and the format id are mapped through FileFormat.forId.
		Callback.CreateNewFileResponse resp = m_CBHandler.createNewFile(FileFormat.forId(type), FileFormat.forId(formatId), Callback.AssociationValue.forId(assoc.getNumber()), newFileName); 
		if(null != resp){
				File sink = resp.getSink();
				// A sink file takes precedence over redirected IO, and the URL is passed on in
				// both cases.
				if (null != sink) return new OILinkCallback.CreateNewFileResponse(sink, resp.getUrl());
				else return new OILinkCallback.CreateNewFileResponse(new SeekableByteChannel6ToBasicIO(resp.getRedirectedIO()), resp.getUrl());
			}
		// A null response from the Callback is passed back as null.
		return null; 
	}
	
	public void newFileInfo(int type, int rawType, OILinkMessages.Association assoc, String clientData, String parseParams) throws IOException{
		if(null == m_CBHandler) return;
		m_CBHandler.newFileInfo(FileFormat.forId(type), FileFormat.forId(rawType), Callback.AssociationValue.forId(assoc.getNumber()), clientData, parseParams); 
	}
	
	public OILinkCallback.OpenFileResponse openFile(OILinkMessages.OpenFileCallback.FileType type, String name) throws IOException{
		if(null == m_CBHandler) return null;
		
		Callback.FileTypeValue filetype;
	
		switch (type)
  		{
  		case TEMPLATE : filetype = Callback.FileTypeValue.TEMPLATE;
  				break;
  		case OTHER:	filetype = Callback.FileTypeValue.OTHER;
				break;
  		case PATH: filetype = Callback.FileTypeValue.PATH;
				break;
  		// The default falls through to INPUT, so any unlisted type is reported as an input file.
  		default:
  		case INPUT:	filetype = Callback.FileTypeValue.INPUT;
				break;
  		}
		
		Callback.OpenFileResponse resp = m_CBHandler.openFile(filetype, name); 
		if(null != resp){
			SeekableByteChannel6 chan = resp.getRedirectedIO();
			// Here the order is reversed: a redirected channel takes precedence over the sink
			// file.
			if(null != chan) return new OILinkCallback.OpenFileResponse(new SeekableByteChannel6ToBasicIO(chan));
			else return new OILinkCallback.OpenFileResponse(resp.getSink());
		}
		
		return null; 
	}
}
